/*
 * Plain mutable holder of 22 private fields with exactly one getter and one setter each and no
 * other logic. Every setter stores its argument as given, so nothing is checked, trimmed or
 * derived from another field, and a caller fills the object field by field before reading it back.
 */
package com.ixlalor.crewtrajectory.bean;

/**
 * 船员轨迹 条件查询_ 岗位 或者生源
 */
public class ReturnPullDownBean {

    /**
     * Text fields stay null and int or long fields stay 0 until their setter runs, so this class
     * alone cannot tell an unset id from a real 0.
     */
    private String crewName;
    private int operator;
    private String enterpriseName;
    private String identification;
    private int countryId;
    private String postName;
    /**
     * Both timestamps are raw long values; this class fixes no unit for them and converts nothing.
     */
    private long updateTime;
    /**
     * Kept apart from createTime and never computed from it: setting createTime leaves this string
     * unchanged, so the two can disagree unless the caller sets both.
     */
    private String createTimeToString;
    private int staffId;
    private long createTime;
    private int enterpriseId;
    private String competencyName;
    private int shipId;
    /**
     * gender and genderName are independent fields, as are post and postName, and competencyName
     * and competencyNo; updating one of a pair never touches the other.
     */
    private String gender;
    private String shipName;
    private String status;
    private int crewId;
    /**
     * id is a separate value from crewId, staffId, shipId, enterpriseId and countryId, and each is
     * changed only through its own setter.
     */
    private int id;
    private String post;
    private String countryName;
    private String genderName;
    private String competencyNo;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCreateTimeToString() {
        return createTimeToString;
    }

    public void setCreateTimeToString(String createTimeToString) {
        this.createTimeToString = createTimeToString;
    }

    public String getCrewName() {
        return crewName;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCompetencyName() {
        return competencyName;
    }

    public void setCompetencyName(String competencyName) {
        this.competencyName = competencyName;
    }

    public String getCompetencyNo() {
        return competencyNo;
    }

    public void setCompetencyNo(String competencyNo) {
        this.competencyNo = competencyNo;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public int getShipId() {
        return shipId;
    }

    public void setShipId(int shipId) {
        this.shipId = shipId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }
}
