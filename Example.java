/*
 * Prints, for each command-line token, whether it is eleven digits and the gender, birthday and
 * age that the rules supplied here derive from it.
 */
import java.time.LocalDate;
import java.util.Optional;
import java.util.function.Function;

import no.obredor.id.api.Gender;
import no.obredor.id.api.IdNumber;

public class Example {

    static Optional<String> valid(IdNumber id) {
        return Optional.of(id.getIdToken()).filter(t -> t.matches("\\d{11}"));
    }

    public static void main(String[] args) {
        Function<IdNumber, Optional<LocalDate>> birthday = id -> valid(id)
                .map(t -> LocalDate.parse(t.replaceAll("(..)(..)(..).*", "19$3-$2-$1")));
        for (String token : args) {
            IdNumber id = IdNumber.forId(token);
            // The ninth digit's char code has the digit's parity ('1' is 49), so odd digits give
            // MALE.
            System.out.println(id.getIdToken() + " valid=" + id.isValid(i -> valid(i).isPresent())
                    + " gender=" + id.gender(i -> valid(i).map(t -> t.charAt(8) % 2 == 1 ? Gender.MALE : Gender.FEMALE))
                    + " birthday=" + id.birthday(birthday) + " age=" + id.age(birthday));
        }
    }
}
