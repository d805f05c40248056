/*
 * Getter-and-setter holder for one search. tenantCode and bizType pick the stored document set,
 * pageMap holds paging entries as key-value pairs, and accurateQueryList holds the exact-match
 * conditions. searchType is carried alongside them. Every field starts null, and no setter checks
 * its input.
 */
package cn.com.qj.bff.domain.es;

import java.util.List;
import java.util.Map;

public class SearchDomain {

	private String searchType;
	private String bizType;
	private String tenantCode;
	private Map<String, Object> pageMap;
	private List<AccurateQueryDomain> accurateQueryList;

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public Map<String, Object> getPageMap() {
		return pageMap;
	}

	public void setPageMap(Map<String, Object> pageMap) {
		this.pageMap = pageMap;
	}

	public List<AccurateQueryDomain> getAccurateQueryList() {
		return accurateQueryList;
	}

	public void setAccurateQueryList(List<AccurateQueryDomain> accurateQueryList) {
		this.accurateQueryList = accurateQueryList;
	}
}
