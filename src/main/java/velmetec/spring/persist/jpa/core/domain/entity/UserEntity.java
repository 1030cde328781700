/*
 * Maps USR rows without BaseEntity, so nothing fills its tenant or audit columns on save; deptCd
 * is a bare code, not a mapped association, and its column mapping allows null.
 */
package velmetec.spring.persist.jpa.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user of the organisation directory, identified by tenId plus usrId.
 */
@Entity
@Table(name = "USR")
public class UserEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "TEN_ID")
    private String tenId;

    @Id
    @Column(name = "USR_ID")
    private String usrId;

    @Column(name = "USR_NM")
    private String usrNm;

    @Column(name = "DEPT_CD")
    private String deptCd;

    @Column(name = "STS")
    private String sts;
}
