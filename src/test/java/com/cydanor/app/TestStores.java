package com.cydanor.app;

import java.lang.reflect.Field;

import unnamed.ArticleParser;
import unnamed.BookRepository;
import unnamed.PageFileStore;
import unnamed.PageImageStore;

/**
 * The page stores are process-wide singletons holding the application context they were built
 * with. Each Robolectric test has its own application and files directory, so tests that touch
 * page files drop them first.
 */
final class TestStores {
    private TestStores() {
    }

    static void reset() {
        BookRepository.instance = null;
        BookRepository.fallbackInstance = null;
        PageFileStore.instance = null;
        ArticleParser.instance = null;
        try {
            Field field = PageImageStore.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
