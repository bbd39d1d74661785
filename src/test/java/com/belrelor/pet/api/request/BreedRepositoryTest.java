/*
 * Checks BreedRepository's breed queries against a local Realm store seeded before each test with
 * five breeds, four dogs and one cat, each with a tag view order. Results are compared by full
 * name as the repository reports it: the Korean name, then the English name in brackets.
 */
package com.belrelor.pet.api.request;
import static org.junit.Assert.*;
import com.belrelor.pet.RealmInitializer;
import com.belrelor.pet.domain.entity.Breed;
import org.junit.*; import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner; import org.robolectric.RuntimeEnvironment;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BreedRepositoryTest {
    private final BreedRepository repository = new BreedRepository();
    @Before public void storeBreeds() {
        new RealmInitializer().onCreate(RuntimeEnvironment.getApplication());
        // The same five breeds go in before every test, so the test that replaces the stored list
        // leaves the next one starting from this set.
        repository.insertBreads(Arrays.asList(breed(1, "dog", "푸들", "Poodle", 2), breed(2, "dog", "말티즈", "Maltese", 0),
                breed(3, "dog", "진돗개", "Jindo", 1), breed(4, "cat", "페르시안", "Persian", 1),
                breed(5, "dog", "스탠다드 푸들", "Standard Poodle", 3)));
    }
    private static Breed breed(int no, String petType, String name, String engName, int tagViewOrder) {
        Breed b = new Breed(); b.setPetBreedNo(no); b.setPetType(petType); b.setPetBreedNm(name);
        b.setPetBreedEngNm(engName); b.setTagViewOrder(tagViewOrder); return b;
    }
    private static List<String> names(List<Breed> breeds) {
        List<String> n = new ArrayList<>(); for (Breed b : breeds) n.add(b.getPetBreedFullNm()); return n;
    }
    /**
     * Maltese has tag order 0 and Persian is a cat, so neither is expected; orders 1, 2 and 3 give
     * the expected order Jindo, Poodle, Standard Poodle.
     */
    @Test public void favoriteBreedsOfATypeComeInTagOrder() {
        assertEquals(Arrays.asList("진돗개 (Jindo)", "푸들 (Poodle)", "스탠다드 푸들 (Standard Poodle)"),
                names(repository.findBreedsByFavorite("dog")));
    }
    @Test public void nameSearchMatchesEitherNameIgnoringCaseWithinTheType() {
        // Upper-case POODLE still matches both English names, and the Korean fragment 진돗 matches
        // Jindo; Persian is stored but as a cat, so a dog search finds nothing.
        assertEquals(Arrays.asList("푸들 (Poodle)", "스탠다드 푸들 (Standard Poodle)"), names(repository.findBreedsByName("dog", "POODLE")));
        assertEquals(Arrays.asList("진돗개 (Jindo)"), names(repository.findBreedsByName("dog", "진돗")));
        assertTrue(repository.findBreedsByName("dog", "persian").isEmpty());
    }
    @Test public void newDownloadReplacesTheStoredBreeds() {
        repository.insertBreads(Arrays.asList(breed(9, "dog", "비숑", "Bichon", 1)));
        // After the second insert only Bichon is listed, so the five seeded breeds are gone and
        // breed number 1 no longer resolves.
        assertEquals(Arrays.asList("비숑 (Bichon)"), names(repository.findBreeds(null)));
        assertTrue(repository.findBreedByNo(1).isEmpty());
    }
}
