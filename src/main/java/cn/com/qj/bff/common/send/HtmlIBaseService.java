/*
 * Posts a parameter map to the service bus at the configured base URL joined by "/" to the map's
 * API code, then reads the text reply with Jackson into the type the caller asks for: a plain
 * class, a SupQueryResult of that class, or a List of it. Every public method ends in the private
 * send, so all share one RestTemplate and the injected ObjectMapper. Only sendMesReBean catches
 * HTTP status errors, turning them into an error bean rather than an exception.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;

/**
 * 按API编码把参数发往服务总线，并把应答转为所要的类型
 */
@Service
public class HtmlIBaseService {

	/**
	 * Base address of the bus; each call appends "/" and the API code.
	 */
	@Value("${laser.esb.url}")
	private String esbUrl;
	@Autowired
	private ObjectMapper objectMapper;
	private final RestTemplate restTemplate = new RestTemplate();

	/**
	 * A null reply body returns null without parsing; text Jackson cannot read becomes
	 * IllegalStateException carrying the API code and the raw reply, so a failing call can be
	 * traced to its endpoint.
	 */
	private <T> T send(PostParamMap<String, Object> pmap, JavaType type) {
		String answer = restTemplate.postForObject(esbUrl + "/" + pmap.getApiCode(), pmap, String.class);
		try {
			return null == answer ? null : objectMapper.readValue(answer, type);
		} catch (JsonProcessingException e) {
			throw new IllegalStateException(pmap.getApiCode() + ": " + answer, e);
		}
	}

	public <T> T sendMes(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return send(pmap, objectMapper.constructType(clazz));
	}

	/**
	 * Same result as sendMes for the same arguments.
	 */
	public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return sendMes(pmap, clazz);
	}

	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		// Building a parametric type makes the result's elements deserialize as clazz instead of
		// generic maps.
		return send(pmap, objectMapper.getTypeFactory().constructParametricType(SupQueryResult.class, clazz));
	}

	/**
	 * Expects the reply to be a bare JSON array, each element read as clazz.
	 */
	public <T> List<T> getForList(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return send(pmap, objectMapper.getTypeFactory().constructCollectionType(List.class, clazz));
	}

	/**
	 * HttpStatusCodeException covers error status replies, whose body becomes the message with
	 * ERRORCODE; parse failures and connection errors still propagate.
	 */
	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		try {
			return new HtmlJsonReBean(sendMes(pmap, Object.class));
		} catch (HttpStatusCodeException e) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, e.getResponseBodyAsString());
		}
	}
}
