/*
 * Annotation with four required strings; with no @Retention it is kept in class files but is not
 * visible to runtime reflection.
 */
package talvalin.framework.assist.codegen;

public @interface Genstamp {
    String generator();

    String timestamp();

    String hashId();

    String comments();
}
