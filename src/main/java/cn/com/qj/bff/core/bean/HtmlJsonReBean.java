/*
 * The one-argument constructor builds a success that holds only dataObj, with success true by
 * default; the two-argument one builds a failure with errorCode and msg and no data. Fields are
 * set only by these constructors.
 */
package cn.com.qj.bff.core.bean;

/**
 * 变更类调用的应答
 */
public class HtmlJsonReBean {

	public static final String ERRORCODE = "error";

	private boolean success = true;
	private String errorCode;
	private String msg;
	private Object dataObj;

	public HtmlJsonReBean(Object dataObj) {
		this.dataObj = dataObj;
	}

	public HtmlJsonReBean(String errorCode, String msg) {
		this.success = false;
		this.errorCode = errorCode;
		this.msg = msg;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public Object getDataObj() {
		return dataObj;
	}
}
