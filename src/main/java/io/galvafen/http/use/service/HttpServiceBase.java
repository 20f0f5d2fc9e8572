/*
 * Abstract, empty base type for HTTP services; it declares no members.
 */
package io.galvafen.http.use.service;

public abstract class HttpServiceBase {}
