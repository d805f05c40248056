/*
 * Spring Boot entry point whose component scan covers both the cn.com.qj.bff and com.yqbsoft.laser
 * packages.
 */
package cn.com.qj.bff;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = { "cn.com.qj.bff", "com.yqbsoft.laser" })
public class BffApplication {

	public static void main(String[] args) {
		SpringApplication.run(BffApplication.class, args);
	}
}
