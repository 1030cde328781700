/*
 * Holds three strings, usrId, usrNm and deptNm, that are fixed by the all-arguments constructor
 * and read through public getters; the setters are private, so code outside the class cannot
 * change a built instance.
 */
package velmetec.memo.persist.jpa.core.domain.dto;

public class UserFindDto {

    private String usrId;
    private String usrNm;
    private String deptNm;

    public UserFindDto() {}

    public UserFindDto(String usrId, String usrNm, String deptNm) {
        this.usrId = usrId;
        this.usrNm = usrNm;
        this.deptNm = deptNm;
    }

    public String getUsrId() {
        return usrId;
    }

    private void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public String getUsrNm() {
        return usrNm;
    }

    private void setUsrNm(String usrNm) {
        this.usrNm = usrNm;
    }

    public String getDeptNm() {
        return deptNm;
    }

    private void setDeptNm(String deptNm) {
        this.deptNm = deptNm;
    }
}
