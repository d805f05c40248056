/*
 * Mutable bean pairing a tenant code and business type with a list of loosely typed records,
 * readable and writable through plain accessors for JSON mapping.
 */
package cn.com.qj.bff.domain.es;

import java.util.List;
import java.util.Map;

public class StoreDomain {

	private String tenantCode;
	private String bizType;
	/**
	 * Each element is a free-form map, so its keys and value types are unchecked; null until set.
	 */
	private List<Map<String, Object>> sourcelist;

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public List<Map<String, Object>> getSourcelist() {
		return sourcelist;
	}

	public void setSourcelist(List<Map<String, Object>> sourcelist) {
		this.sourcelist = sourcelist;
	}
}
