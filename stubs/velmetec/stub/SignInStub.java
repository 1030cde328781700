/*
 * Every request must pass HTTP Basic, with CSRF protection turned off; each configured user gets
 * role USER, and the {noop} prefix stores passwords unencoded.
 */
package velmetec.stub;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.provisioning.InMemoryUserDetailsManager;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Stand-in for the organisation's sign-in: HTTP Basic against the user:password pairs of the
 * setting stub.sign-in.users. The memo code only reads the signed-in UserDetails.
 */
@Configuration
public class SignInStub {

    @Bean
    public SecurityFilterChain signInFilterChain(HttpSecurity http) throws Exception {
        return http.authorizeRequests().anyRequest().authenticated()
                .and().httpBasic()
                .and().csrf().disable()
                .build();
    }

    @Bean
    public InMemoryUserDetailsManager signInUsers(@Value("${stub.sign-in.users}") List<String> users) {
        return new InMemoryUserDetailsManager(users.stream().map(user -> user.split(":", 2))
                .map(pair -> User.withUsername(pair[0]).password("{noop}" + pair[1]).roles("USER").build())
                .collect(Collectors.toList()));
    }
}
