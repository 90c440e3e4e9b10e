/*
 * Holds one row of the page table as mutable properties. DBPageEntity reads them through the
 * getters when binding and fills them through the setters when extracting. id, url and title start
 * as empty strings and are bound without a null check, while author, coverUrl, lang and deletedAt
 * start as null and map to SQL NULL. extractObject depends on the implicit no-argument constructor
 * to create instances.
 */
package com.cydanor.app.repository.database.entity;

public final class PageEntity {
    public static final int $stable = 8;
    /**
     * Primary key text; the empty-string default is what a new object would bind unless a caller
     * sets a real id.
     */
    private String id = "";
    private String url = "";
    private String title = "";
    private String author;
    private String coverUrl;
    private String lang;
    private long lastReadAt;
    private long createdAt;
    private boolean isDeleted;
    /**
     * Boxed so that null can mark an absent value; DBPageEntity checks for null before binding and
     * skips the setter on a NULL column.
     */
    private Long deletedAt;
    /**
     * Kept as a double and stored through a Float column.
     */
    private double progress;
    private boolean isDesktopSite;

    public final String getAuthor() {
        return this.author;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final Long getDeletedAt() {
        return this.deletedAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLang() {
        return this.lang;
    }

    public final long getLastReadAt() {
        return this.lastReadAt;
    }

    public final double getProgress() {
        return this.progress;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    public final boolean isDesktopSite() {
        return this.isDesktopSite;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final void setDeletedAt(Long deletedAt) {
        this.deletedAt = deletedAt;
    }

    public final void setDesktopSite(boolean isDesktopSite) {
        this.isDesktopSite = isDesktopSite;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setLastReadAt(long lastReadAt) {
        this.lastReadAt = lastReadAt;
    }

    public final void setProgress(double progress) {
        this.progress = progress;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
