/*
 * Base helpers for memo persistence classes: Jackson conversion of object lists to maps, plus the
 * current user, the current time and the default tenant, read from thread-bound context holders.
 */
package velmetec.memo.persist;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

import renlanor.memo.persist.MemoPersist;
import renlanor.spring.tenancy.context.TenancyContextHolder;

public abstract class AbstractPersist implements MemoPersist {

    /**
     * A new ObjectMapper is built on every call. Each element is converted to a Map in list order,
     * so an empty input list gives an empty result.
     */
    protected List<Map<String, Object>> objectConvert(List param){
        List<Map<String, Object>> objectConvert = new ArrayList<>();
        ObjectMapper objectMapper = new ObjectMapper();

        for(int i = 0; i < param.size(); i++){
            objectConvert.add(objectMapper.convertValue(param.get(i), Map.class));
        }
        return objectConvert;
    }

    /**
     * Needs an authentication in the security context whose principal is a UserDetails; otherwise
     * the cast or the call on a missing authentication throws.
     */
    protected String getCurrentUser(){
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        UserDetails userDetails = (UserDetails) authentication.getPrincipal();

        return userDetails.getUsername();
    }

    protected Date getDate(){
        return new Date();
    }

    protected String getTenant(){
        return TenancyContextHolder.getDefaultTenant().getId();
    }
}
