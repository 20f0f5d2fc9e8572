package app.domain

/**
 * Picks the base URL of a request when several base URLs are in use.
 */
interface DomainAdapter
