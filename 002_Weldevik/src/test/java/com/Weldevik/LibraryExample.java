/*
 * Prints rather than asserts. It sets the Context, writes and reads three typed entries in one
 * store named example, prints a mapped sequence, and prints a StringDecoder's text.
 */
package com.Weldevik;

import com.Weldevik.callbacks.Love;
import com.Weldevik.crypto.PreferenceEntry;
import com.Weldevik.crypto.StringDecoder;
import com.Weldevik.sequence.MappedSequence;
import com.Weldevik.sequence.Sequence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Iterator;
import java.util.List;

/**
 * The README's library example: typed preferences, a mapped sequence and a StringDecoder value.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() {
        ContextUtils.setContext(RuntimeEnvironment.getApplication());
        // A null callback would throw, as PreferenceEntryTest checks, so a callback that does
        // nothing is passed.
        Love<Object> callback = args -> null;

        // The last argument is a mode; with bit 4 unset, the entry uses the store it names.
        PreferenceEntry<Long> launches = new PreferenceEntry<>("launches", 0L, "example", 0);
        PreferenceEntry<String> name = new PreferenceEntry<>("name", "", "example", 0);
        PreferenceEntry<Boolean> sound = new PreferenceEntry<>("sound", true, "example", 0);
        launches.writeValue(callback, 3L);
        name.writeValue(callback, "player-1");
        sound.writeValue(callback, false);
        System.out.println("launches=" + launches.readValue(callback) + " name=" + name.readValue(callback)
                + " sound=" + sound.readValue(callback));

        Sequence<Integer> levels = () -> List.of(1, 2, 3).iterator();
        // Each label is made only when next() asks for it; level 2 gives "level 20".
        Iterator<String> labels = new MappedSequence<Integer, String>(levels, level -> "level " + level * 10).iterator();
        while (labels.hasNext()) {
            System.out.println(labels.next());
        }

        // Nulls are allowed here except in the first and third arguments, which StringDecoderTest
        // shows must be non-null.
        System.out.println(new StringDecoder("headline", "subtitle", "remark", 1L, "summary", "detail", null, 2L, "footer"));
    }
}
