package com.lanremex.dasfit.network.bean;

/**
 * Answer of ip_addr/get_ip_home; nothing reads it.
 */
public class IpHomeBean {
}
