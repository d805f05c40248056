/*
 * Carries exactly the fields of RsDeviceInfoDomain and adds none.
 */
package cn.com.qj.bff.domain.de;

public class RsDeviceInfoReDomain extends RsDeviceInfoDomain {
}
