package com.talsavik.peppa.action.constants;

/**
 * JieHuHttpUtils 请求分组
 */
public enum ListEnum {
    ONE
}
