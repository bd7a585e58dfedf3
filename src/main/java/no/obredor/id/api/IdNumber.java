/*
 * Wraps a trimmed, non-blank identity token and hands validity checks and gender and birthday
 * derivation to caller-supplied functions, so the class holds no rules for reading the token
 * itself.
 */
package no.obredor.id.api;

import java.time.LocalDate;
import java.time.Period;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("WeakerAccess")
public class IdNumber {

    protected final String idToken;

    public IdNumber(String idToken) {
        if(StringUtils.isBlank(idToken)) {
            throw new IllegalArgumentException("Id token was empty or null.");
        }
        // Trimming happens after the blank check, so " 123 " is stored as "123" and blank input
        // never gets here.
        this.idToken = StringUtils.trim(idToken);
    }

    public static IdNumber forId(String idToken) {
        return new IdNumber(idToken);
    }

    public String getIdToken() {
        return idToken;
    }

    public boolean isValid(Predicate<IdNumber> validityTest) {
        return validityTest.test(this);
    }

    public Optional<Gender> gender(Function<IdNumber, Optional<Gender>> genderFunction) {
        return genderFunction.apply(this);
    }

    public Optional<LocalDate> birthday(Function<IdNumber, Optional<LocalDate>> birthDayFunction) {
        return birthDayFunction.apply(this);
    }

    /**
     * Birthdays in the future give an age of zero.
     */
    public Optional<Period> age(Function<IdNumber, Optional<LocalDate>> birthDayFunction) {
        // Age is measured up to the system clock's current date in the default time zone, and an
        // empty birthday stays empty.
        return birthDayFunction.apply(this)
                .map(birthday -> birthday.until(LocalDate.now()))
                .map(period -> period.isNegative() ? Period.ZERO : period);
    }
}
