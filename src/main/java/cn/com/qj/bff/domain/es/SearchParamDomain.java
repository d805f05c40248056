/*
 * Declares no members; everything it holds comes from SearchDomain.
 */
package cn.com.qj.bff.domain.es;

public class SearchParamDomain extends SearchDomain {
}
