/*
 * Wraps each remote dprice operation in a Java method. Each method builds a PostParamMap named
 * after a "pte.dprice.*" route, fills in its arguments and hands it to the inherited
 * htmlIBaseService. Ids, codes and states go in with putParam. Domain objects, lists and filter
 * maps go in with putParamToJson under a fixed key. The return type decides the send call:
 * sendMesReBean gives an HtmlJsonReBean for writes, senReObject gives one PteDpriceReDomain, and
 * sendReSupObject gives a paged SupQueryResult. The class declares no fields of its own, so its
 * methods need no call order.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pte.PteDpriceDomain;
import cn.com.qj.bff.domain.pte.PteDpriceReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean so it can be injected; the htmlIBaseService used by every
 * method is inherited from SupperFacade.
 */
@Repository
public class PteDpriceService extends SupperFacade {

	public HtmlJsonReBean saveDprice(PteDpriceDomain pteDpriceDomain) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.saveDprice");
		// The whole domain is serialized to JSON under the key "pteDpriceDomain"; both the route
		// name and this key must match what the remote handler reads.
		pmap.putParamToJson("pteDpriceDomain", pteDpriceDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Looks a record up by the tenantCode and dpriceCode pair instead of by id; senReObject
	 * converts the reply into a PteDpriceReDomain.
	 */
	public PteDpriceReDomain getDpriceByCode(String tenantCode,String dpriceCode) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.getDpriceByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("dpriceCode", dpriceCode);
		return htmlIBaseService.senReObject(pmap, PteDpriceReDomain.class);
	}

	public HtmlJsonReBean deleteDprice(Integer dpriceId) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.deleteDprice");
		pmap.putParam("dpriceId", dpriceId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public HtmlJsonReBean updateDprice(PteDpriceDomain pteDpriceDomain) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.updateDprice");
		pmap.putParamToJson("pteDpriceDomain", pteDpriceDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public PteDpriceReDomain getDprice(Integer dpriceId) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.getDprice");
		pmap.putParam("dpriceId", dpriceId);
		return htmlIBaseService.senReObject(pmap, PteDpriceReDomain.class);
	}

	public HtmlJsonReBean saveDpriceBatch(List<PteDpriceDomain> pteDpriceDomainList) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.saveDpriceBatch");
		// The list goes out as one JSON value in a single request, not as one call per item.
		pmap.putParamToJson("pteDpriceDomainList", pteDpriceDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * The filter map is sent whole as JSON under "map", so the paging and filter keys are whatever
	 * the caller put in it.
	 */
	public SupQueryResult<PteDpriceReDomain> queryDpricePage(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.queryDpricePage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, PteDpriceReDomain.class);
	}

	/**
	 * The target dataState and the oldDataState travel as two separate plain parameters, and the
	 * extra map is sent as JSON under "map".
	 */
	public HtmlJsonReBean updateDpriceState(Integer dpriceId,Integer dataState,Integer oldDataState,Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.updateDpriceState");
		pmap.putParam("dpriceId", dpriceId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Same state change as updateDpriceState, but the record is named by tenantCode and dpriceCode
	 * instead of dpriceId.
	 */
	public HtmlJsonReBean updateDpriceStateByCode(String tenantCode,String dpriceCode,Integer dataState,Integer oldDataState,Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.updateDpriceStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("dpriceCode", dpriceCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public HtmlJsonReBean deleteDpriceByCode(String tenantCode,String dpriceCode) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("pte.dprice.deleteDpriceByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("dpriceCode", dpriceCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}


	
}
