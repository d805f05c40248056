/*
 * Wraps each remote fee-goods operation in a Java method. Each method names a "pte.feeGoods.*"
 * route in a new PostParamMap, adds its arguments and sends it through the inherited
 * htmlIBaseService. Plain values are added with putParam. Domain objects, the batch list and
 * filter maps are serialized with putParamToJson. Writes return an HtmlJsonReBean from
 * sendMesReBean, single lookups return a PteFeeGoodsReDomain from senReObject, and the page query
 * returns a SupQueryResult from sendReSupObject. Records are reached either by feeGoodsId or by
 * the tenantCode and feeGoodsCode pair.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteFeeGoodsDomain;
import cn.com.qj.bff.domain.pte.PteFeeGoodsReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Spring repository bean; it holds no fields of its own and relies on the htmlIBaseService
 * inherited from SupperFacade.
 */
@Repository
public class PteFeeGoodsService extends SupperFacade {

	public HtmlJsonReBean saveFeeGoods(PteFeeGoodsDomain pteFeeGoodsDomain) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.saveFeeGoods");
		// The domain is sent as JSON under "pteFeeGoodsDomain"; that key and the route name must
		// match the remote handler.
		pmap.putParamToJson("pteFeeGoodsDomain", pteFeeGoodsDomain);
		return htmlIBaseService.sendMesReBean(pmap);

	}

	/**
	 * Fetches by numeric id; the reply is converted into a PteFeeGoodsReDomain by senReObject.
	 */
	public PteFeeGoodsReDomain getFeeGoods(Integer feeGoodsId) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.getFeeGoods");
		pmap.putParam("feeGoodsId", feeGoodsId);
		return htmlIBaseService.senReObject(pmap, PteFeeGoodsReDomain.class);

	}

	public HtmlJsonReBean updateFeeGoods(PteFeeGoodsDomain pteFeeGoodsDomain) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.updateFeeGoods");
		pmap.putParamToJson("pteFeeGoodsDomain", pteFeeGoodsDomain);
		return htmlIBaseService.sendMesReBean(pmap);

	}

	public HtmlJsonReBean deleteFeeGoods(Integer feeGoodsId) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.deleteFeeGoods");
		pmap.putParam("feeGoodsId", feeGoodsId);
		return htmlIBaseService.sendMesReBean(pmap);

	}

	/**
	 * Code-based counterpart of updateFeeGoodsState; tenantCode and feeGoodsCode identify the
	 * record, and the two states and the map are sent the same way.
	 */
	public HtmlJsonReBean updateFeeGoodsStateByCode(String tenantCode, String feeGoodsCode, Integer dataState,
			Integer oldDataState,Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.updateFeeGoodsStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("feeGoodsCode", feeGoodsCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);

	}

	/**
	 * The whole list is serialized as one JSON value under "pteFeeGoodsDomainList", so the batch
	 * goes out in a single request.
	 */
	public HtmlJsonReBean saveFeeGoodsBatch(List<PteFeeGoodsDomain> pteFeeGoodsDomainList) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.saveFeeGoodsBatch");
		pmap.putParamToJson("pteFeeGoodsDomainList", pteFeeGoodsDomainList);
		return htmlIBaseService.sendMesReBean(pmap);

	}

	/**
	 * The caller's map is forwarded as JSON under "map" without any keys added, and the page comes
	 * back typed as PteFeeGoodsReDomain.
	 */
	public SupQueryResult<PteFeeGoodsReDomain> queryFeeGoodsPage(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.queryFeeGoodsPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, PteFeeGoodsReDomain.class);
	}

	/**
	 * dataState and oldDataState are both passed as plain parameters, and any extra values ride
	 * along as JSON under "map".
	 */
	public HtmlJsonReBean updateFeeGoodsState(Integer feeGoodsId, Integer dataState, Integer oldDataState,
			Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.updateFeeGoodsState");
		pmap.putParam("feeGoodsId", feeGoodsId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);

	}

	public HtmlJsonReBean deleteFeeGoodsByCode(String tenantCode, String feeGoodsCode) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.deleteFeeGoodsByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("feeGoodsCode", feeGoodsCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Looks a record up by the tenantCode and feeGoodsCode pair rather than by id.
	 */
	public PteFeeGoodsReDomain getFeeGoodsByCode(String tenantCode, String feeGoodsCode) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.feeGoods.getFeeGoodsByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("feeGoodsCode", feeGoodsCode);
		return htmlIBaseService.senReObject(pmap, PteFeeGoodsReDomain.class);
	}

}
