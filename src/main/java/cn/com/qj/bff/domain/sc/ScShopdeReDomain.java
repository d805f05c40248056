/*
 * Adds to ScShopdeDomain a list of goods records, each a loosely typed map.
 */
package cn.com.qj.bff.domain.sc;

import java.util.List;
import java.util.Map;

public class ScShopdeReDomain extends ScShopdeDomain {

	/**
	 * Keys and value types inside each map are unchecked; null until set.
	 */
	private List<Map<String, Object>> goodsList;

	public List<Map<String, Object>> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<Map<String, Object>> goodsList) {
		this.goodsList = goodsList;
	}
}
