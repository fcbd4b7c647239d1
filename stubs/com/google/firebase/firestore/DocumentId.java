// Stand-in for Cloud Firestore's DocumentId annotation: marks the field that FirebaseFirestore's
// in-memory stand-in fills with the document id on reads and leaves out of the stored data on writes.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface DocumentId {
}
