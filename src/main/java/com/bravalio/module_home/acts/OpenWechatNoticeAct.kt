package com.bravalio.module_home.acts

/**
 * Declares no supertype, constructor parameters or members.
 */
class OpenWechatNoticeAct
