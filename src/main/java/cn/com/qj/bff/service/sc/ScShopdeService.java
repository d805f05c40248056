/*
 * Forwards shop record operations to the service bus. Each method packs its arguments into a
 * PostParamMap named by a fixed sc.shopde API code and hands it to the inherited htmlIBaseService.
 * Ids and states go in as given, while the shop domain and the query map are first turned into
 * JSON strings. The send method matches the answer type: sendMesReBean gives an HtmlJsonReBean for
 * saves, updates, state changes and deletes; senReObject maps one record to ScShopdeReDomain;
 * sendReSupObject maps a page to SupQueryResult.
 */
package cn.com.qj.bff.service.sc;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.sc.ScShopdeDomain;
import cn.com.qj.bff.domain.sc.ScShopdeReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ScShopdeService extends SupperFacade {

	public HtmlJsonReBean saveShopde(ScShopdeDomain scShopdeDomain) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("sc.shopde.saveShopde");
		pmap.putParamToJson("scShopdeDomain", scShopdeDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public ScShopdeReDomain getShopde(Integer shopdeId) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("sc.shopde.getShopde");
		pmap.putParam("shopdeId", shopdeId);
		return htmlIBaseService.senReObject(pmap, ScShopdeReDomain.class);
	}

	public HtmlJsonReBean updateShopde(ScShopdeDomain scShopdeDomain) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("sc.shopde.updateShopde");
		pmap.putParamToJson("scShopdeDomain", scShopdeDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public HtmlJsonReBean updateShopdeState(Integer shopdeId, Integer dataState, Integer oldDataState) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("sc.shopde.updateShopdeState");
		pmap.putParam("shopdeId", shopdeId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public SupQueryResult<ScShopdeReDomain> queryShopdePage(Map<String, Object> map) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("sc.shopde.queryShopdePage");
		// The whole filter map travels as one JSON string under the key "map".
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, ScShopdeReDomain.class);
	}

	public HtmlJsonReBean deleteShopde(Integer shopdeId) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("sc.shopde.deleteShopde");
		pmap.putParam("shopdeId", shopdeId);
		return htmlIBaseService.sendMesReBean(pmap);
	}
}
