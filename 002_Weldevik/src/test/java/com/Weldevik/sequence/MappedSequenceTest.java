/*
 * Checks that MappedSequence applies its function only as next() asks, one element at a time, ends
 * when its source ends, and refuses remove().
 */
package com.Weldevik.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MappedSequenceTest {

    @Test
    public void mapsLazilyAndRefusesRemove() {
        List<Integer> mapped = new ArrayList<>();
        Sequence<Integer> source = () -> List.of(1, 2, 3).iterator();
        MappedSequence<Integer, String> sequence = new MappedSequence<>(source, value -> {
            mapped.add(value);
            return "n" + value;
        });

        Iterator<String> iterator = sequence.iterator();
        // Getting the iterator maps nothing yet.
        assertEquals(List.of(), mapped);
        assertEquals("n1", iterator.next());
        assertEquals(List.of(1), mapped);
        assertEquals("n2", iterator.next());
        assertEquals("n3", iterator.next());
        assertEquals(false, iterator.hasNext());
        // remove() throws UnsupportedOperationException even after the sequence is used up.
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }
}
