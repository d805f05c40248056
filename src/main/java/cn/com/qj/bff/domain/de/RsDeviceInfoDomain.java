/*
 * Mutable bean holding a device record's id, code, tenant code and data state, exposed through
 * plain getters and setters so JSON mapping can fill and read it.
 */
package cn.com.qj.bff.domain.de;

public class RsDeviceInfoDomain {

	private Integer deviceId;
	private String deviceCode;
	private String tenantCode;
	/**
	 * Boxed Integer, so an absent value stays null rather than 0.
	 */
	private Integer dataState;

	public Integer getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
