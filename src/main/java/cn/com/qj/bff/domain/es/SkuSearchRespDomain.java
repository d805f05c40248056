/*
 * Declares no members; everything it holds comes from ReturnBean.
 */
package cn.com.qj.bff.domain.es;

public class SkuSearchRespDomain extends ReturnBean {
}
