/*
 * Carries exactly the fields of OcShoppingDomain and adds none.
 */
package cn.com.qj.bff.domain.oc;

public class OcShoppingReDomain extends OcShoppingDomain {
}
