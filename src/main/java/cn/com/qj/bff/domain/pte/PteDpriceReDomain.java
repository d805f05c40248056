/*
 * Carries exactly the fields of PteDpriceDomain and adds none.
 */
package cn.com.qj.bff.domain.pte;

public class PteDpriceReDomain extends PteDpriceDomain {
}
