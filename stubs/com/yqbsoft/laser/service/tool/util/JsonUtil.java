package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for the laser library's JSON binder, handing the work to Jackson.
 */
public class JsonUtil {

	private static final JsonUtil NORMAL = new JsonUtil();

	private final ObjectMapper mapper = new ObjectMapper();

	public static JsonUtil buildNormalBinder() {
		return NORMAL;
	}

	public String toJson(Object object) {
		try {
			return mapper.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
