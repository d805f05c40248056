/*
 * Spring repository bean with no methods, only the htmlIBaseService it inherits.
 */
package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.SupperFacade;

import org.springframework.stereotype.Repository;

@Repository
public class RsSkuService extends SupperFacade {
}
