/*
 * Fetches member prices for the logged-in member from the bus and writes them onto goods maps.
 * makeMemPrice calls makeMemPriceStr to query prices, then matches each price row to goods by
 * skuCode, changing the goods maps in place.
 */
package cn.com.qj.bff.service.mpr;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.auth.UserSession;

import com.yqbsoft.laser.service.tool.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MpMpriceService extends SupperFacade {

	/**
	 * 登录会员在渠道下适用的会员价（goodsList为空时取全部）
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<Map<String, Object>> makeMemPriceStr(List<Map<String, Object>> goodsList, UserSession userSession,
			String channelCode, String tenantCode) {
		// Without a logged-in user no query is sent and null is returned.
		if (null == userSession) {
			return null;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("memberCode", userSession.getUserPcode());
		map.put("channelCode", channelCode);
		map.put("tenantCode", tenantCode);
		// With a null goodsList the skuCode filter is left out, so the query is not narrowed to
		// any SKUs.
		if (null != goodsList) {
			List<String> skuCodes = new ArrayList<>();
			for (Map<String, Object> goods : goodsList) {
				// String.valueOf turns a missing skuCode into the text "null" instead of failing;
				// goods with skuCodes A1 and B2 give "A1,B2".
				skuCodes.add(String.valueOf(goods.get("skuCode")));
			}
			map.put("skuCode", String.join(",", skuCodes));
		}
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("mp.mprice.queryMpricePage");
		pmap.putParamToJson("map", map);
		// Only the page's list is kept; each element is deserialized as a Map.
		List list = htmlIBaseService.sendReSupObject(pmap, Map.class).getList();
		return list;
	}

	/**
	 * 以会员价替换商品价格（按skuCode对应）
	 */
	public List<Map<String, Object>> makeMemPrice(List<Map<String, Object>> goodsList, UserSession userSession,
			String channelCode, String tenantCode) {
		List<Map<String, Object>> priceList = makeMemPriceStr(goodsList, userSession, channelCode, tenantCode);
		// With no price rows the goods come back untouched.
		if (ListUtil.isEmpty(priceList)) {
			return goodsList;
		}
		for (Map<String, Object> goods : goodsList) {
			for (Map<String, Object> price : priceList) {
				// Comparison is by text: the goods skuCode is stringified, but the price row's
				// skuCode matches only if it is a String with the same text. If two rows share a
				// skuCode, the later one's price wins; goods A1 priced 10 with row A1 priced 8
				// ends at 8.
				if (String.valueOf(goods.get("skuCode")).equals(price.get("skuCode"))) {
					goods.put("price", price.get("price"));
				}
			}
		}
		return goodsList;
	}
}
