package com.yqbsoft.laser.service.esb.core.transformer;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

/**
 * Stand-in for the laser ESB's page result: the same list and total as SupQueryResult.
 */
public class QueryResult<T> extends SupQueryResult<T> {
}
