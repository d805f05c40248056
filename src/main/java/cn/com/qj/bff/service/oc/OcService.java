/*
 * Adds nothing to SupperFacade and carries no Spring stereotype annotation.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.common.send.SupperFacade;

public class OcService extends SupperFacade {
}
