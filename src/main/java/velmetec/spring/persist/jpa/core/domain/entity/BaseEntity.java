/*
 * Superclass whose JPA callbacks stamp every insert with tenant, registering user, time and status
 * "C", and every update with modifying user and time, so callers never set these columns. Both
 * callbacks read the signed-in name from SecurityContextHolder, so an entity saves without a
 * NullPointerException only on a thread that holds an Authentication.
 */
package velmetec.spring.persist.jpa.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.springframework.security.core.context.SecurityContextHolder;

import renlanor.spring.tenancy.context.TenancyContextHolder;
import velmetec.spring.persist.jpa.core.domain.entity.key.BaseKey;

/**
 * Tenant and audit columns of every entity, filled on insert and update.
 */
@MappedSuperclass
public abstract class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "TEN_ID")
    protected String tenId;

    @Column(name = "REGR_ID")
    protected String regrId;

    @Column(name = "REG_DTTM")
    protected Date regDttm;

    @Column(name = "MODR_ID")
    protected String modrId;

    @Column(name = "MOD_DTTM")
    protected Date modDttm;

    @Column(name = "RMK")
    protected String rmk;

    @Column(name = "STS")
    protected String sts;

    public abstract BaseKey getId();

    public String getTenId() {
        return tenId;
    }

    public Date getRegDttm() {
        return regDttm;
    }

    public Date getModDttm() {
        return modDttm;
    }

    public void updateSts(String sts) {
        this.sts = sts;
    }

    @PrePersist
    protected void prePersist() {
        // Overwrites any tenId already set, and throws NullPointerException if
        // TenancyContextHolder has not yet received its setting.
        tenId = TenancyContextHolder.getDefaultTenant().getId();
        regrId = SecurityContextHolder.getContext().getAuthentication().getName();
        regDttm = new Date();
        sts = "C";
        // Calling preUpdate fills modrId and modDttm as well, so a new row starts with its
        // modifier equal to its registrar.
        preUpdate();
    }

    @PreUpdate
    protected void preUpdate() {
        modrId = SecurityContextHolder.getContext().getAuthentication().getName();
        modDttm = new Date();
    }
}
