/*
 * Declares no members of its own and inherits everything from RsPropertiesDomain.
 */
package cn.com.qj.bff.domain.rs;

public class RsPropertiesReDomain extends RsPropertiesDomain {
}
