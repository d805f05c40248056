package cn.com.qj.bff;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;

/**
 * The service started on a port of its own, with the ESB and sign-in stand-ins.
 */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT, properties = "server.port=18080")
public abstract class BffTest {

	/**
	 * Calls the bus directly, past the web layer, for setup and checks.
	 */
	@Autowired
	protected HtmlIBaseService htmlIBaseService;

	/** saves a record that no call of the service writes, through the bus's save code */
	protected void saveOnBus(String apiCode, String... keysAndValues) {
		Map<String, Object> record = new HashMap<>();
		// Arguments alternate key, value. An odd count throws ArrayIndexOutOfBoundsException at
		// the last key.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			record.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
		pmap.putParam("record", record);
		// The answer is ignored, so a failed save shows up only in later assertions.
		htmlIBaseService.sendMes(pmap, Object.class);
	}
}
