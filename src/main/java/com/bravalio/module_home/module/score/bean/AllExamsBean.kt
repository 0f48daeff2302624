/*
 * Holds one exam's summary fields as nullable strings; all default to null, so an instance can be
 * built with no arguments.
 */
package com.bravalio.module_home.module.score.bean

data class AllExamsBean(
 var sumscore : String? = null,
 var senddate : String? = null,
 var id : String? = null,
 var docname : String? = null,
 var subjectType : String? = null,
 var schId : String? = null,
 var classId : String? = null,)
