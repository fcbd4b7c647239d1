/*
 * Builds a FoodShoppingCart and a FoodReorderCluster, then checks two things for each: that the
 * getters return what the builder set, and that zza() writes the same values into a Bundle nested
 * under key "A". The cart sets every text field. The cluster covers the empty cases: its title is
 * unset and its action text is empty, so both must read as absent and leave their keys out, while
 * count, labels and link still appear.
 */
package com.google.android.engage.food.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Uri and Bundle classes on the JVM, which Uri.parse and the Bundle
 * reads below need.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodDataModelTest {

    @Test
    public void buildersRoundTripAndBundle() {
        Uri uri = Uri.parse("https://example.com/cart");
        List<String> labels = Arrays.asList("Rice", "Tea");
        FoodShoppingCart cart = new FoodShoppingCart.Builder().setTitle("Cart")
                .addItemLabel("Rice").addItemLabel("Tea").setNumberOfItems(2)
                .setActionText("Order").setActionLinkUri(uri).build();
        assertEquals(Optional.of("Cart"), cart.getTitle());
        assertEquals(Optional.of("Order"), cart.getActionText());
        // The two addItemLabel calls must come back in call order, equal to the list ["Rice",
        // "Tea"].
        assertEquals(labels, cart.getItemLabels());
        assertEquals(2, cart.getNumberOfItems());
        assertEquals(uri, cart.getActionLinkUri());
        // The model's values sit in the Bundle nested under "A", keyed by single letters: "A"
        // count, "B" link, "C" title, "D" action text, "E" labels.
        Bundle a = cart.zza().getBundle("A");
        assertEquals("Cart", a.getString("C"));
        assertEquals("Order", a.getString("D"));
        assertEquals(labels, a.getStringArrayList("E"));
        assertEquals(2, a.getInt("A"));
        assertEquals(uri, a.getParcelable("B"));

        // addItemLabels adds the whole list in one call, and setTitle is never called, so this
        // model exercises the unset-title path.
        FoodReorderCluster cluster = new FoodReorderCluster.Builder().addItemLabels(labels)
                .setNumberOfItems(3).setActionText("").setActionLinkUri(uri).build();
        assertFalse(cluster.getTitle().isPresent());
        // An empty string counts as no action text, so the Optional is absent rather than holding
        // "".
        assertFalse(cluster.getActionText().isPresent());
        assertEquals(labels, cluster.getItemLabels());
        assertEquals(3, cluster.getNumberOfItems());
        Bundle b = cluster.zza().getBundle("A");
        // Absent texts get no key at all, rather than a key mapped to null or "".
        assertFalse(b.containsKey("C") || b.containsKey("D"));
        assertEquals(3, b.getInt("A"));
        assertEquals(labels, b.getStringArrayList("E"));
        assertEquals(uri, b.getParcelable("B"));
    }
}
