/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package cn.com.qj.bff.domain.um;

public class UmUserinfoDomainBean {
}
