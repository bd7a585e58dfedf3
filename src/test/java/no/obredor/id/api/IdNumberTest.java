/*
 * Tests that IdNumber trims and refuses blank tokens, and that validity, gender, birthday and age
 * come from the rule the caller passes in.
 */
package no.obredor.id.api;

import static org.junit.Assert.*;

import java.time.LocalDate;
import java.time.Period;
import java.util.Optional;

import org.junit.Test;

public class IdNumberTest {

    /**
     * The short token works because these rules ignore the format.
     */
    private final IdNumber id = IdNumber.forId("123");

    @Test
    public void tokenIsTrimmedAndBlankRefused() {
        assertEquals("123", new IdNumber(" 123\t").getIdToken());
        // Null, empty and whitespace-only tokens all give the same message.
        for (String token : new String[] {null, "", " \t"}) {
            assertEquals("Id token was empty or null.",
                    assertThrows(IllegalArgumentException.class, () -> new IdNumber(token)).getMessage());
        }
    }

    @Test
    public void callerRulesAnswer() {
        assertTrue(id.isValid(i -> i.getIdToken().equals("123")));
        assertFalse(id.isValid(i -> false));
        assertEquals(Optional.of(Gender.FEMALE), id.gender(i -> Optional.of(Gender.FEMALE)));
        assertEquals(Optional.of(LocalDate.MIN), id.birthday(i -> Optional.of(LocalDate.MIN)));
    }

    @Test
    public void ageCountsToToday() {
        LocalDate birthday = LocalDate.now().minusYears(30);
        // Adding the returned period to the birthday must land exactly on today.
        assertEquals(LocalDate.now(), birthday.plus(id.age(i -> Optional.of(birthday)).get()));
        // A birthday tomorrow gives a zero period rather than a negative one, and no birthday
        // gives no age.
        assertEquals(Optional.of(Period.ZERO), id.age(i -> Optional.of(LocalDate.now().plusDays(1))));
        assertEquals(Optional.empty(), id.age(i -> Optional.empty()));
    }
}
