/*
 * Declares no members of its own and inherits everything from RsPropertiesOptionDomain.
 */
package cn.com.qj.bff.domain.rs;

public class RsPropertiesOptionReDomain extends RsPropertiesOptionDomain {
}
