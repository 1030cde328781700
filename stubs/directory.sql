-- Stand-in for the organisation directory: departments and one user row for each user of the
-- sign-in stand-in, in the tenant of renlanor.tenancy.default-tenant-id. Load it after the first
-- start has made the tables.
INSERT INTO dept (ten_id, dept_cd, dept_nm, sts) VALUES
    ('TEN01', 'DEV', 'Development', 'C'),
    ('TEN01', 'SAL', 'Sales', 'C')
ON CONFLICT DO NOTHING;
INSERT INTO usr (ten_id, usr_id, usr_nm, dept_cd, sts) VALUES
    ('TEN01', 'user1', 'Alice Kim', 'DEV', 'C'),
    ('TEN01', 'user2', 'Bob Lee', 'SAL', 'C'),
    ('TEN01', 'user3', 'Carol Park', NULL, 'C')
ON CONFLICT DO NOTHING;
