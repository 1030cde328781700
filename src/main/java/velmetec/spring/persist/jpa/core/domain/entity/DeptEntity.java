/*
 * Maps DEPT rows; it does not extend BaseEntity, so nothing fills its tenant or audit columns on
 * save, and with no accessors its fields are reached only through JPA field access and
 * QDeptEntity.
 */
package velmetec.spring.persist.jpa.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A department of the organisation directory, identified by tenId plus deptCd.
 */
@Entity
@Table(name = "DEPT")
public class DeptEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "TEN_ID")
    private String tenId;

    @Id
    @Column(name = "DEPT_CD")
    private String deptCd;

    @Column(name = "DEPT_NM")
    private String deptNm;

    @Column(name = "STS")
    private String sts;
}
