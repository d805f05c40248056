/*
 * Client facade for device records. Each method packs its arguments into a PostParamMap tagged
 * with an rs.rsDeviceInfo.* API code, sends it through the inherited htmlIBaseService and returns
 * the reply. Scalars go in with putParam, while domain objects and query maps go in with
 * putParamToJson. No state is kept between calls, so the methods can be called in any order.
 */
package cn.com.qj.bff.service.de;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.de.RsDeviceInfoDomain;
import cn.com.qj.bff.domain.de.RsDeviceInfoReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class RsDeviceInfoService extends SupperFacade {

	/*
	 * 根据目标设备id 获取 目标设备信息
	 */
	public RsDeviceInfoReDomain getDeviceInfo(Integer deviceId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.rsDeviceInfo.getDeviceInfo");
		pmap.putParam("deviceId", deviceId);
		// senReObject maps the reply onto RsDeviceInfoReDomain. The lookup by code below does the
		// same, keyed by tenant code and device code together.
		return htmlIBaseService.senReObject(pmap, RsDeviceInfoReDomain.class);
	}
	/*
	 * 根据目标设备code 获取 目标设备信息
	 */
	public RsDeviceInfoReDomain getDeviceInfoByCode(String tenantCode,String deviceCode) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.rsDeviceInfo.getDeviceInfoByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("deviceCode", deviceCode);
		return htmlIBaseService.senReObject(pmap, RsDeviceInfoReDomain.class);
	}

	/*
	 * 修改目标设备
	 */
	public  HtmlJsonReBean updateDeviceInfo(RsDeviceInfoDomain rsDeviceInfoDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.rsDeviceInfo.updateDeviceInfo");
		pmap.putParamToJson("rsDeviceInfoDomain", rsDeviceInfoDomain);
		// Writes return the HtmlJsonReBean from sendMesReBean, not the changed record, so a caller
		// that needs the stored values must fetch them again.
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/*
	 * 保存目标设备信息
	 */
	public HtmlJsonReBean saveDeviceInfo(RsDeviceInfoDomain rsDeviceInfoDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.rsDeviceInfo.saveDeviceInfo");
		pmap.putParamToJson("rsDeviceInfoDomain", rsDeviceInfoDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/*
	 * 根据目标设备id， 修改原始状态 到新的状态
	 */
	public HtmlJsonReBean updateDeviceInfoState(Integer deviceId, Integer dataState, Integer oldDataState) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.rsDeviceInfo.updateDeviceInfoState");
		pmap.putParam("deviceId", deviceId);
		pmap.putParam("dataState", dataState);
		// The new state and the caller's view of the current state travel together in one request.
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/*
	 * 查询目标设备分页
	 */
	public SupQueryResult<RsDeviceInfoReDomain> queryDeviceInfoPage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.rsDeviceInfo.queryDeviceInfoPage");
		pmap.putParamToJson("map", map);
		// sendReSupObject wraps the rows in a SupQueryResult. Paging and filter keys come from the
		// caller's map unchanged, and this method adds none.
		return htmlIBaseService.sendReSupObject(pmap, RsDeviceInfoReDomain.class);
	}

	/*
	 * 根据deviceId删除device
	 */
	public HtmlJsonReBean deleteDeviceInfo(Integer deviceId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("rs.rsDeviceInfo.deleteDeviceInfo");
		pmap.putParam("deviceId", deviceId);
		return htmlIBaseService.sendMesReBean(pmap);
	}
}
