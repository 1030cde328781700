/*
 * Starts Spring Boot, scanning renlanor as well as velmetec so beans outside this class's package,
 * such as TenancyContextHolder, are found.
 */
package velmetec;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {"renlanor", "velmetec"})
public class MemoApplication {

    public static void main(String[] args) {
        SpringApplication.run(MemoApplication.class, args);
    }
}
