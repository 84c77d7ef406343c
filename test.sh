#!/usr/bin/env bash
# Builds every module and runs all tests. Installs and starts, on localhost, what the tests need
# and is not running yet: RabbitMQ and Redis, from Debian's packages.
set -euo pipefail
cd "$(dirname "$0")"

missing=()
command -v rabbitmq-server >/dev/null || missing+=(rabbitmq-server)
command -v redis-server >/dev/null || missing+=(redis-server)
if [ ${#missing[@]} -gt 0 ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${missing[@]}"
fi

if ! redis-cli ping >/dev/null 2>&1; then
    redis-server --daemonize yes --bind 127.0.0.1
fi
if ! rabbitmqctl status >/dev/null 2>&1; then
    rabbitmq-server -detached
    timeout 120 bash -c 'until rabbitmqctl status >/dev/null 2>&1; do sleep 2; done'
fi

mvn -B verify
