/*
 * Checks the Java-callable collection helpers in CollectionsKtKt for Collection receivers and for
 * plain Iterables that are not Collections. sortedWith must return a new list sorted stably,
 * toList must copy for zero, one and more elements, and toMutableList must give a list that can
 * grow without touching its source.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class CollectionsKtTest {

    @Test
    public void sortedWithReturnsAStableSortedCopyAndLeavesTheReceiver() {
        List<String> words = new ArrayList<>(Arrays.asList("bb", "a", "cc", "d", "ee"));
        List<String> sorted = CollectionsKtKt.sortedWith(words, Comparator.comparingInt(String::length));
        // Stability: a and d, then bb, cc and ee keep their input order among items of equal
        // length.
        assertEquals(Arrays.asList("a", "d", "bb", "cc", "ee"), sorted);
        assertEquals(Arrays.asList("bb", "a", "cc", "d", "ee"), words);
        // A single-element list sorts to an equal list.
        assertEquals(Collections.singletonList("x"), CollectionsKtKt.sortedWith(Collections.singletonList("x"), Comparator.<String>naturalOrder()));
        Iterable<String> plain = () -> Arrays.asList("bb", "a").iterator();
        assertEquals(Arrays.asList("a", "bb"), CollectionsKtKt.sortedWith(plain, Comparator.comparingInt(String::length)));
    }

    @Test
    public void toListAndToMutableListForNoneOneAndMoreAndForAPlainIterable() {
        assertEquals(Collections.emptyList(), CollectionsKtKt.toList(new ArrayList<String>()));
        assertEquals(Collections.singletonList("a"), CollectionsKtKt.toList(new ArrayList<>(Collections.singletonList("a"))));
        List<String> many = Arrays.asList("a", "b", "c");
        List<String> copy = CollectionsKtKt.toList(many);
        assertEquals(many, copy);
        assertNotSame(many, copy);

        Iterable<String> plain = () -> Arrays.asList("x", "y").iterator();
        assertEquals(Arrays.asList("x", "y"), CollectionsKtKt.toList(plain));
        Iterable<String> one = () -> Collections.singletonList("z").iterator();
        assertEquals(Collections.singletonList("z"), CollectionsKtKt.toList(one));
        Iterable<String> none = () -> Collections.<String>emptyIterator();
        // An empty plain Iterable must give Kotlin's shared empty list itself, which is checked by
        // identity.
        assertSame(kotlin.collections.CollectionsKt.emptyList(), CollectionsKtKt.toList(none));

        List<String> mutable = CollectionsKtKt.toMutableList(plain);
        mutable.add("w");
        assertEquals(Arrays.asList("x", "y", "w"), mutable);
        // A copy made from a List must be its own list: adding d to the copy leaves many at three
        // items.
        List<String> fromCollection = CollectionsKtKt.toMutableList((Iterable<String>) many);
        fromCollection.add("d");
        assertEquals(Arrays.asList("a", "b", "c"), many);
    }
}
