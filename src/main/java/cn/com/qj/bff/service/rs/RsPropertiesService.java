/*
 * Wraps the remote operations for three related record kinds as Java methods: properties,
 * properties options and properties values. Each method builds a PostParamMap for its route, adds
 * arguments with putParam or putParamToJson and sends it through the inherited htmlIBaseService.
 * Most routes start with "rs.properties", options included; the value page query alone uses
 * "rs.propertiesValue". The result type decides the send call: sendMesReBean for writes,
 * senReObject for single objects, sendReSupObject for pages and getForList for the unpaged list.
 * Lookups and deletes by code take a caller-built map rather than separate tenant and code
 * arguments.
 */
package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.rs.RsPropertiesDomain;
import cn.com.qj.bff.domain.rs.RsPropertiesOptionDomain;
import cn.com.qj.bff.domain.rs.RsPropertiesOptionReDomain;
import cn.com.qj.bff.domain.rs.RsPropertiesReDomain;
import cn.com.qj.bff.domain.rs.RsPropertiesValueReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Spring repository bean with no fields of its own; htmlIBaseService comes from SupperFacade.
 */
@Repository
public class RsPropertiesService extends SupperFacade {

	/**
	 * Fetches one property by numeric id and converts the reply into an RsPropertiesReDomain.
	 */
	public RsPropertiesReDomain getProperties(Integer propertiesId) {

    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.getProperties");
		pmap.putParam("propertiesId", propertiesId);
		return htmlIBaseService.senReObject(pmap, RsPropertiesReDomain.class);
	}

	public HtmlJsonReBean saveProperties(RsPropertiesDomain rsPropertiesDomain) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.saveProperties");
		// The property domain is sent as JSON under "rsPropertiesDomain"; updateProperties reuses
		// the same key on its own route.
		pmap.putParamToJson("rsPropertiesDomain", rsPropertiesDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Sends only the id, dataState and oldDataState; unlike the pte state updates, there is no
	 * extra map parameter.
	 */
	public HtmlJsonReBean updatePropertiesState(Integer propertiesId, Integer dataState, Integer oldDataState) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.updatePropertiesState");
		pmap.putParam("propertiesId", propertiesId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * This is the only route here under "rs.propertiesValue", and its page is typed as
	 * RsPropertiesValueReDomain rather than a property domain.
	 */
	public SupQueryResult<RsPropertiesValueReDomain> queryPropertiesValuePage(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.propertiesValue.queryPropertiesValuePage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, RsPropertiesValueReDomain.class);
	}

	public HtmlJsonReBean updateProperties(RsPropertiesDomain rsPropertiesDomain) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.updateProperties");
		pmap.putParamToJson("rsPropertiesDomain", rsPropertiesDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public HtmlJsonReBean deleteProperties(Integer propertiesId) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.deleteProperties");
		pmap.putParam("propertiesId", propertiesId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * The filter map is forwarded whole as JSON under "map", so paging and filter keys come
	 * entirely from the caller.
	 */
	public SupQueryResult<RsPropertiesReDomain> queryPropertiesPage(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.queryPropertiesPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, RsPropertiesReDomain.class);
	}

	/**
	 * The map is sent whole as JSON, so the names of the tenant and code keys are set by the
	 * caller and not by this method.
	 */
	public RsPropertiesReDomain getPropertiesByCode(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.getPropertiesByCode");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.senReObject(pmap, RsPropertiesReDomain.class);
	}

	/**
	 * Deletes by code using the same caller-built map as getPropertiesByCode, sent as JSON under
	 * "map".
	 */
	public HtmlJsonReBean delPropertiesByCode(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.delPropertiesByCode");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Options share the "rs.properties" route prefix; the option domain is serialized under
	 * "rsPropertiesOptionDomain", and updatePropertiesOption uses that key too.
	 */
	public HtmlJsonReBean savePropertiesOption(RsPropertiesOptionDomain rsPropertiesOptionDomain) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.savePropertiesOption");
		pmap.putParamToJson("rsPropertiesOptionDomain", rsPropertiesOptionDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Option counterpart of updatePropertiesState, keyed by propertiesOptionId and sending the two
	 * states as plain parameters.
	 */
	public HtmlJsonReBean updatePropertiesOptionState(Integer propertiesOptionId, Integer dataState,
			Integer oldDataState) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.updatePropertiesOptionState");
		pmap.putParam("propertiesOptionId", propertiesOptionId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public HtmlJsonReBean updatePropertiesOption(RsPropertiesOptionDomain rsPropertiesOptionDomain) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.updatePropertiesOption");
		pmap.putParamToJson("rsPropertiesOptionDomain", rsPropertiesOptionDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Fetches one option by id and converts the reply into an RsPropertiesOptionReDomain.
	 */
	public RsPropertiesOptionReDomain getPropertiesOption(Integer propertiesOptionId) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.getPropertiesOption");
		pmap.putParam("propertiesOptionId", propertiesOptionId);
		return htmlIBaseService.senReObject(pmap, RsPropertiesOptionReDomain.class);
	}

	public HtmlJsonReBean deletePropertiesOption(Integer propertiesOptionId) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.deletePropertiesOption");
		pmap.putParam("propertiesOptionId", propertiesOptionId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Pages options with the caller's map sent as JSON; results are typed as
	 * RsPropertiesOptionReDomain.
	 */
	public SupQueryResult<RsPropertiesOptionReDomain> queryPropertiesOptionPage(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.queryPropertiesOptionPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, RsPropertiesOptionReDomain.class);
	}

	/**
	 * Option lookup by code, driven by the same kind of caller-built map as getPropertiesByCode.
	 */
	public RsPropertiesOptionReDomain getPropertiesOptionByCode(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.getPropertiesOptionByCode");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.senReObject(pmap, RsPropertiesOptionReDomain.class);
	}

	/**
	 * Deletes an option by code using the caller-built map sent as JSON under "map".
	 */
	public HtmlJsonReBean delPropertiesOptionByCode(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.delPropertiesOptionByCode");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * getForList yields a plain unpaged List, and its elements are typed as RsPropertiesDomain,
	 * not the RsPropertiesReDomain used by the other property reads.
	 */
	public List<RsPropertiesDomain> queryPropertiesByPntree(Map<String, Object> map) {
    	PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.properties.queryPropertiesByPntree");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.getForList(pmap, RsPropertiesDomain.class);
	}
}
