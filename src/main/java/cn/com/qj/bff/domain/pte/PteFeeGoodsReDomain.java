/*
 * Carries exactly the fields of PteFeeGoodsDomain and adds none.
 */
package cn.com.qj.bff.domain.pte;

public class PteFeeGoodsReDomain extends PteFeeGoodsDomain {
}
