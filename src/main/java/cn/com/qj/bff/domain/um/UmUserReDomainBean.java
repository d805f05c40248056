/*
 * Holds a user record as it comes back from the user service. It adds two audit dates, a memo, a
 * data state, a nested user-info bean and an untyped config map to the UmUserDomainBean fields. It
 * is a plain Serializable bean with no logic beyond its accessors.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class UmUserReDomainBean extends UmUserDomainBean implements Serializable{

	
	private static final long serialVersionUID = -8873452289722057994L;
	@ColumnName("创建时间")
	private Date gmtCreate;
	
	@ColumnName("修改时间")
	private Date gmtModified;
	
	@ColumnName("备注")
	private String memo;
	
	@ColumnName("状态")
	private Integer dataState;
	
	private UmUserinfoDomainBean umUserinfoDomainBean;
	
	public UmUserinfoDomainBean getUmUserinfoDomainBean() {
		return umUserinfoDomainBean;
	}

	public void setUmUserinfoDomainBean(UmUserinfoDomainBean umUserinfoDomainBean) {
		this.umUserinfoDomainBean = umUserinfoDomainBean;
	}



	public Date getGmtCreate() {
		return gmtCreate;
	}


	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}


	public Date getGmtModified() {
		return gmtModified;
	}


	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}


	/**
	 * Overridden, so reads and writes of memo use this class's own field rather than whatever the
	 * parent accessor uses; the dataState accessors below are overridden the same way.
	 */
	@Override
	public String getMemo() {
		return memo;
	}


	@Override
	public void setMemo(String memo) {
		this.memo = memo;
	}


	@Override
	public Integer getDataState() {
		return dataState;
	}


	@Override
	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	
	/**
	 * Untyped key/value data; the keys and value types depend entirely on whoever fills the bean.
	 */
	private Map<String,Object> umUconfig;

	public Map<String,Object> getUmUconfig() {
		return umUconfig;
	}

	public void setUmUconfig(Map<String,Object> umUconfig) {
		this.umUconfig = umUconfig;
	}
	


	
	
}
