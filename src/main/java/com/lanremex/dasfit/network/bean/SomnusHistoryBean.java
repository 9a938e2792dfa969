package com.lanremex.dasfit.network.bean;

/**
 * Answer of health_somnus/get_history; its caller reads nothing of it.
 */
public class SomnusHistoryBean {
}
