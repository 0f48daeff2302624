/*
 * Holds eighteen nullable String values for one record in private fields. Each value is read and
 * written only through its explicit get/set pair. toString prints every value for logging or
 * debugging. No method validates, converts or links one field to another, so callers may set them
 * in any order.
 */
package com.bravalio.module_my.module.visit.bean

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * until its setters run.
 */
class VisitListBean {

    /**
     * Getters return the stored reference as is. A field never set yields null, so callers must
     * handle null for every value.
     */
    fun getCarNumber(): String? {
        return carNumber
    }

    /**
     * Setters store whatever they are given, including null or an empty string. Passing null
     * clears a value that was set before.
     */
    fun setCarNumber(carNumber: String?) {
        this.carNumber = carNumber
    }

    fun getCreateDate(): String? {
        return createDate
    }

    fun setCreateDate(createDate: String?) {
        this.createDate = createDate
    }

    fun getEmpId(): String? {
        return empId
    }

    fun setEmpId(empId: String?) {
        this.empId = empId
    }

    fun getEmpName(): String? {
        return empName
    }

    fun setEmpName(empName: String?) {
        this.empName = empName
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getIdentify(): String? {
        return identify
    }

    fun setIdentify(identify: String?) {
        this.identify = identify
    }

    fun getMaster(): String? {
        return master
    }

    fun setMaster(master: String?) {
        this.master = master
    }

    fun getPhone(): String? {
        return phone
    }

    fun setPhone(phone: String?) {
        this.phone = phone
    }

    fun getSchName(): String? {
        return schName
    }

    fun setSchName(schName: String?) {
        this.schName = schName
    }

    fun getSerialNumber(): String? {
        return serialNumber
    }

    fun setSerialNumber(serialNumber: String?) {
        this.serialNumber = serialNumber
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun getVisitType(): String? {
        return visitType
    }

    fun setVisitType(visitType: String?) {
        this.visitType = visitType
    }

    fun getVisitingTime(): String? {
        return visitingTime
    }

    fun setVisitingTime(visitingTime: String?) {
        this.visitingTime = visitingTime
    }

    fun getVisitorName(): String? {
        return visitorName
    }

    fun setVisitorName(visitorName: String?) {
        this.visitorName = visitorName
    }

    fun getVisitorType(): String? {
        return visitorType
    }

    fun setVisitorType(visitorType: String?) {
        this.visitorType = visitorType
    }

    fun getAccessTime(): String? {
        return accessTime
    }

    fun setAccessTime(accessTime: String?) {
        this.accessTime = accessTime
    }

    fun getFaceUrl(): String? {
        return faceUrl
    }

    fun setFaceUrl(faceUrl: String?) {
        this.faceUrl = faceUrl
    }

    /**
     * recover is declared between phone and schName but appears last in toString's output, after
     * faceUrl.
     */
    fun getRecover(): String? {
        return recover
    }

    fun setRecover(recover: String?) {
        this.recover = recover
    }

    /**
     * The fields are private, so Kotlin generates no JVM accessors for them. If they were made
     * public, the generated getCarNumber/setCarNumber would clash with the explicit functions
     * above.
     */
    private var carNumber: String ?= null

    private  var createDate: String? = null

    private  var empId: String? = null

    private  var empName: String? = null

    private  var id: String? = null

    private  var identify: String? = null

    private  var master: String? = null

    private  var phone: String? = null

    private  var recover: String? = null

    private  var schName: String? = null

    private  var serialNumber: String? = null

    private  var status: String? = null

    private  var visitType: String? = null

    private  var visitingTime: String? = null

    private  var visitorName: String? = null

    private  var visitorType: String? = null

    private  var accessTime: String? = null

    /**
     * faceUrl is kept as plain text; nothing here checks that it parses as a URL.
     */
    private  var faceUrl: String? = null


    /**
     * The string templates print null fields as the text null. For example, a bean with only id
     * set to 7 gives "VisitListBean(carNumber=null, createDate=null, empId=null, empName=null,
     * id=7, …)".
     */
    override fun toString(): String {
        return "VisitListBean(carNumber=$carNumber, createDate=$createDate, empId=$empId, empName=$empName, id=$id, identify=$identify, master=$master, phone=$phone, schName=$schName, serialNumber=$serialNumber, status=$status, visitType=$visitType, visitingTime=$visitingTime, visitorName=$visitorName, visitorType=$visitorType, accessTime=$accessTime, faceUrl=$faceUrl, recover=$recover)"
    }


}
